// Stand-in for FML ASMDataTable: annotations found on the classpath, by annotation class name.
// Info values: arrays as List, enum constants as their name String, nested annotations as Map, classes as ASM Type.
package cpw.mods.fml.common.discovery;

import java.util.*;

public class ASMDataTable {
    private final Map<String, Set<ASMData>> data = new HashMap<>();

    public Set<ASMData> getAll(String annotation) {
        Set<ASMData> s = data.get(annotation);
        return s == null ? Collections.<ASMData>emptySet() : s;
    }

    public void addASMData(ModCandidate candidate, String annotation, String className, String objectName, Map<String, Object> info) {
        data.computeIfAbsent(annotation, k -> new LinkedHashSet<>()).add(new ASMData(candidate, annotation, className, objectName, info));
    }

    public static class ASMData {
        private final ModCandidate candidate;
        private final String annotationName, className, objectName;
        private final Map<String, Object> info;

        ASMData(ModCandidate candidate, String annotationName, String className, String objectName, Map<String, Object> info) {
            this.candidate = candidate; this.annotationName = annotationName; this.className = className; this.objectName = objectName; this.info = info;
        }
        public ModCandidate getCandidate() { return candidate; }
        public String getClassName() { return className; }
        public String getObjectName() { return objectName; }
        public Map<String, Object> getAnnotationInfo() { return info; }
        public String toString() { return annotationName + "@" + className + "." + objectName + info; }
    }
}
