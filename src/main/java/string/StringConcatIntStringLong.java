package string;

/**
 * String concatenation helper for a {@link String} followed by a {@code long}.
 */
public abstract class StringConcatIntStringLong {

    /**
     * Concatenation of a {@link String} and a {@code long}.
     *
     * @param length initial capacity for the {@link StringBuilder#StringBuilder(int) StringBuilder}
     * @param s0     leading text
     * @param l      trailing number
     * @return       concatenated string
     */
    public static String concatIntStringLong(
            final int    length
        ,   final String s0
        ,   final long   l
        ) {

        // Capacity is only a hint and grows as needed, but a negative length throws
        // NegativeArraySizeException. A null s0 appends "null": null and 7L give "null7".
        return new StringBuilder(length)
                .append(                                      s0  )
                .append(                                       l  )
                .toString();
    }

}
