/*
 * Builds tracers from a capacity and a trace format, and picks the shared format once, when the
 * class loads. TraceFormatThread is used when the system property has any value, and plain
 * TraceFormat otherwise.
 */
package unnamed;

public final class AtomicFuTraceKt {
   public static final TraceFormat traceFormat = getSystemProperty("kotlinx.atomicfu.trace.thread") != null
         ? new TraceFormatThread()
         : new TraceFormat();

   public static final Tracer newTracer(int capacity, TraceFormat format) {
      return new TraceImpl(capacity, format);
   }

   /**
    * Bit 1 of mask swaps capacity for 32 and bit 2 swaps format for the shared one, so mask 3
    * gives newTracer(32, traceFormat).
    */
   public static Tracer newTracer$default(int capacity, TraceFormat format, int mask, Object marker) {
      return newTracer((mask & 1) != 0 ? 32 : capacity, (mask & 2) != 0 ? traceFormat : format);
   }

   public static final String getSystemProperty(String name) {
      try {
         return System.getProperty(name);
      } catch (SecurityException e) {
         return null;
      }
   }

   public static final TraceFormat getTraceFormat() {
      return traceFormat;
   }

   public static final Tracer withTraceName(Tracer tracer, String name) {
      // The no-op tracer is handed back as is instead of being wrapped in a NamedTracer.
      if (tracer == Tracer.None.INSTANCE) {
         return tracer;
      }
      return new NamedTracer(tracer, name);
   }
}
