/*
 * Map or set key that compares builders by the serialized bytes of the message each one builds,
 * with the hash computed once.
 */
package unnamed;

import java.util.Arrays;

public final class ByteKey<Element extends Messages.Builder<?, Element>> {
   public final Element element;
   public final byte[] bytes;
   public final int hash;

   public ByteKey(Element element) {
      this.element = element;
      // Bytes are captured here, so later builder edits do not change equality.
      this.bytes = element.build().toByteArray();
      this.hash = Arrays.hashCode(this.bytes);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ByteKey && Arrays.equals(this.bytes, ((ByteKey) other).bytes);
   }

   @Override
   public int hashCode() {
      return this.hash;
   }
}
