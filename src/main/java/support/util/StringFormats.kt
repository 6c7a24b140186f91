package support.util

import kotlin.jvm.internal.Intrinsics

// Formats with the first `size` arguments; `param` names the expression in the null-check message.
fun formatStr(args: Array<*>, size: Int, format0: String, param: String): String {
    // copyOf pads with nulls when size exceeds args.size, and drops the extra arguments when size
    // is smaller.
    val format = String.format(format0, *args.copyOf(size))
    Intrinsics.checkNotNullExpressionValue(format, param)
    return format
}
