/*
 * Checks three strings in order, failing on the first null and reporting its paired name.
 */
package support.util

import kotlin.jvm.internal.Intrinsics

fun checkNotNullPairs(
    value1: String?,
    name1: String,
    value2: String?,
    name2: String,
    value3: String?,
    name3: String
) {
    // Order matters: when several values are null, only the earliest is reported.
    Intrinsics.checkNotNullParameter(value1, name1)
    Intrinsics.checkNotNullParameter(value2, name2)
    Intrinsics.checkNotNullParameter(value3, name3)
}
