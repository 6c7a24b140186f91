@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channels.support

import kotlin.jvm.internal.InlineMarker
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

// Finally block of a consuming operation: cancels the channel with the given cause between the inline finally markers.
fun cancelConsumed(startMarker: Int, channel: ReceiveChannel<*>, cause: Throwable?, endMarker: Int) {
    // The start and end markers must stay paired around the cancel call.
    InlineMarker.finallyStart(startMarker)
    // A null cause cancels without a failure cause.
    channel.cancelConsumed(cause)
    InlineMarker.finallyEnd(endMarker)
}
