package json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * Value encoder that delegates to the string or boolean encoding of
 * {@link JsonDataEncoderBuilder}, selected by a kind number.
 */
public final class JsonValueEncoder implements ValueEncoder {

    /**
     * The encoder for {@link String} values.
     */
    public static final JsonValueEncoder stringEncoder = new JsonValueEncoder(0);

    /**
     * The encoder for {@link Boolean} values.
     */
    public static final JsonValueEncoder booleanEncoder = new JsonValueEncoder(1);

    /**
     * Holds the constructor's kind. Only 0 is special, and every other value takes the boolean
     * branch.
     */
    public final int kind;

    /**
     * Constructor.
     * @param kind  0 selects string encoding, any other value boolean encoding
     */
    public JsonValueEncoder(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(final Object v, final Object ctx) {

        switch (this.kind) {

            case 0:
                // The cast throws ClassCastException unless v is a String or null.
                JsonDataEncoderBuilder.b((String) v, (ValueEncoderContext) ctx);
                return;

            default:
                // Reached for any nonzero kind, so v must be a Boolean or null.
                JsonDataEncoderBuilder.c((Boolean) v, (ValueEncoderContext) ctx);
                return;

        }
    }

}
