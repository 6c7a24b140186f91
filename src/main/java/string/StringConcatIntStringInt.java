package string;

/**
 * String concatenation helper for a {@link String}, an {@code int}, and a
 * {@link String}.
 */
public abstract class StringConcatIntStringInt {

    /**
     * Concatenation of a {@link String}, an {@code int}, and a {@link String}.
     *
     * @param length initial capacity for the {@link StringBuilder#StringBuilder(int) StringBuilder}
     * @param s0     leading text
     * @param i      number in the middle
     * @param s1     trailing text
     * @return       concatenated string
     */
    public static String concatIntStringIntString(
            final int    length
        ,   final String s0
        ,   final int    i
        ,   final String s1
        ) {

        // Capacity is only a hint and grows as needed, but a negative length throws
        // NegativeArraySizeException. Null strings append as "null": "a", 5, "b" gives "a5b".
        return new StringBuilder(length)
                .append(                                      s0  )
                .append(                                       i  )
                .append(                                      s1  )
                .toString();
    }

}
