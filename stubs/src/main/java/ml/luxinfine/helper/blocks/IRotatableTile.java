// Stand-in for the helper library's IRotatableTile: a tile that stores its facing (0-5).
package ml.luxinfine.helper.blocks;

public interface IRotatableTile {
    int getRotation();
    void setRotation(int rotation);
    boolean supportedRotation();
}
