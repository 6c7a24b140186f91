package string;

/**
 * String concatenation helper for a {@link String}, a {@code long}, and a
 * {@link String}.
 */
public abstract class StringConcatIntStringLongString {

    /**
     * Concatenation of a {@link String}, a {@code long}, and a {@link String}.
     *
     * @param length initial capacity for the {@link StringBuilder#StringBuilder(int) StringBuilder}
     * @param s0     leading text
     * @param l      number in the middle
     * @param s1     trailing text
     * @return       concatenated string
     */
    public static String concatIntStringLongString(
            final int length
        ,   final String s0
        ,   final long l
        ,   final String s1
        ) {

        // Capacity is only a hint and grows as needed, but a negative length throws
        // NegativeArraySizeException. The long prints in decimal: "x=", -3L, "ms" gives "x=-3ms".
        return new StringBuilder(length)
                .append(                                      s0  )
                .append(                                       l  )
                .append(                                      s1  )
                .toString();
    }

}
