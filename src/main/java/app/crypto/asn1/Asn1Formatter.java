package app.crypto.asn1;

import org.bouncycastle.asn1.ASN1Sequence;

public abstract class Asn1Formatter {

  /**
   * Append the sequence size to the string.
   *
   * @param self {@link ASN1Sequence}
   * @param builder {@link StringBuilder} to hold the string
   */
  public static String formatSequence(ASN1Sequence self, StringBuilder builder) {
    // This changes the caller's builder and returns its whole content, not only the size.
    return builder.append(self.size()).toString();
  }
}
