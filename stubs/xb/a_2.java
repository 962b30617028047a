// Stand-in for gRPC's Metadata under the renamed name a_2: the string marshaller a, keys made by e_2.a.
package xb;

public class a_2 {
    public static final d_2<String> a = new d_2<>();

    /** Stand-in for Metadata.AsciiMarshaller. */
    public static class d_2<T> {
    }

    /** Stand-in for Metadata.Key: a named key. */
    public static class e_2<T> {
        public final String name;

        public e_2(String name) {
            this.name = name;
        }

        public static <T> e_2<T> a(String name, d_2<T> marshaller) {
            return new e_2<>(name);
        }
    }
}
