// Stand-in for AE2 IPartCollisionHelper: collects a part's boxes.
package appeng.api.parts;

public interface IPartCollisionHelper { void addBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ); }
