/*
 * Tracing hooks whose bodies are all empty, so a call costs only the evaluation of its arguments,
 * and begin and end calls need not be balanced; getTraceId returns a fixed value.
 */
package app.util.pool;

/**
 * Tracing hooks; every one of them is a no-op.
 */
public final class Tracer {

    public static void beginSection(String sectionName) {

    }

    public static void beginSectionWithId(String sectionName, int traceId) {

    }

    public static void endSection() {
    }

    /**
     * Always returns -1.
     */
    public static int getTraceId(String name) {
        return -1;
    }

    public static void traceWithTwoArgs(String key, Object value1, Object value2) {

    }

    public static void traceWithThreeArgs(String key, Object value1, Object value2,
                                          Object value3) {

    }


}
