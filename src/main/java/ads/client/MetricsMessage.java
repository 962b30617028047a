/*
 * Protobuf-style message holding a metric's name, title and its start, end and elapsed times in
 * milliseconds. Static setters write a field and set its bit in bitField0_. Builders come from the
 * shared default instance. parseFrom decodes a ByteBlock with the schema for this class and
 * finishes the message with makeImmutable. invokeMethod answers the runtime's numbered requests
 * for a new message, a builder, the default instance, schema info or the initialized flag.
 */
package ads.client;

import java.io.IOException;
import java.util.Objects;

public final class MetricsMessage extends ProtoMessage<MetricsMessage, MetricsMessageBuilder> implements ProtoMessageView
{
    private static final MetricsMessage DEFAULT_INSTANCE = new MetricsMessage();
    /**
     * Presence bits: 1 name, 2 title, 4 start, 8 end, 0x10 elapsed; they are set by the static
     * setters and never cleared here.
     */
    private int bitField0_;
    private long startMillis_;
    private long endMillis_;
    private long elapsedMillis_;
    private String name_ = "";
    private String title_ = "";
    
    static {
        // Registers the default instance when the class loads, before any parse or builder call
        // can need it.
        ProtoMessage.registerDefaultInstance(MetricsMessage.class, DEFAULT_INSTANCE);
    }
    
    public static MetricsMessage getDefaultInstance() {
        return MetricsMessage.DEFAULT_INSTANCE;
    }
    
    /**
     * Returns the same object as getDefaultInstance.
     */
    public static MetricsMessage defaultInstance() {
        return MetricsMessage.DEFAULT_INSTANCE;
    }
    
    public static MetricsMessageBuilder newBuilder() {
        return (MetricsMessageBuilder)MetricsMessage.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static MetricsMessage parseFrom(final ByteBlock data) {
        try {
            final MetricsMessage defaultInstance = MetricsMessage.DEFAULT_INSTANCE;
            final ProtoExtensions extensions = ProtoExtensions.getDefault();
            final ByteBlockInput input = data.newInput();
            // Request 4 is decremented to case 3 in invokeMethod, giving a fresh empty message to
            // merge into.
            final ProtoMessage message = (ProtoMessage)defaultInstance.invokeMethod(4, null, null);
            try {
                final ProtoSchema schema = ProtoSchemas.INSTANCE.schemaFor(message.getClass());
                final ByteBlockReader reader = input.reader;
                // Reuses the input's existing reader when it has one; otherwise it wraps the input
                // in a new reader.
                schema.mergeFrom(message, reader == null ? new ByteBlockReader(input) : reader, extensions);
                schema.makeImmutable(message);
            }
            catch (InvalidProtoException cause) {
                // An exception flagged as thrown from the stream is wrapped in a new
                // InvalidProtoException; any other passes through unchanged.
                throw cause.thrownFromStream ? new InvalidProtoException(cause) : cause;
            }
            catch (IOException cause) {
                // IO failures caused by an InvalidProtoException are unwrapped to that cause;
                // other IO failures are wrapped in a new one.
                if (cause.getCause() instanceof InvalidProtoException) {
                    throw (InvalidProtoException)cause.getCause();
                }
                throw new InvalidProtoException(cause);
            }
            catch (RuntimeException cause) {
                if (cause.getCause() instanceof InvalidProtoException) {
                    throw (InvalidProtoException)cause.getCause();
                }
                throw cause;
            }
            // Runs only after a successful merge, with 0 as the expected last tag.
            input.checkLastTag(0);
            ProtoMessage.checkInitialized(message);
            ProtoMessage.checkInitialized(message);
            return (MetricsMessage)message;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Delegates to the shared ProtoMessage parser with extensions supplied by the caller, while
     * the one-argument form uses the default extensions.
     */
    public static MetricsMessage parseFrom(final ByteBlock data, final ProtoExtensions extensions) {
        return ProtoMessage.parseFrom(MetricsMessage.DEFAULT_INSTANCE, data, extensions);
    }
    
    /**
     * A null name throws before the presence bit is touched, so a failed call leaves the message
     * unchanged.
     */
    public static void setName(final MetricsMessage message, final String name) {
        Objects.requireNonNull(name);
        message.bitField0_ |= 1;
        message.name_ = name;
    }
    
    public static void setTitle(final MetricsMessage message, final String title) {
        Objects.requireNonNull(title);
        message.bitField0_ |= 2;
        message.title_ = title;
    }
    
    /**
     * Any value, zero included, still sets the presence bit.
     */
    public static void setStartMillis(final MetricsMessage message, final long startMillis) {
        message.bitField0_ |= 4;
        message.startMillis_ = startMillis;
    }
    
    public static void setEndMillis(final MetricsMessage message, final long endMillis) {
        message.bitField0_ |= 8;
        message.endMillis_ = endMillis;
    }
    
    public static void setElapsedMillis(final MetricsMessage message, final long elapsedMillis) {
        message.bitField0_ |= 0x10;
        message.elapsedMillis_ = elapsedMillis;
    }
    
    public final long getElapsedMillis() {
        return this.elapsedMillis_;
    }
    
    public final long getEndMillis() {
        return this.endMillis_;
    }
    
    public final String getName() {
        return this.name_;
    }
    
    public final long getStartMillis() {
        return this.startMillis_;
    }
    
    public final String getTitle() {
        return this.title_;
    }
    
    @Override
    public final Object invokeMethod(int method, final Object arg, final Object arg2) {
        // Request numbers are decremented first. A caller's 1 gives the byte 1, 3 gives schema
        // info, 4 a new message, 5 a builder and 6 the default instance; 2 or any other number
        // gives null.
        switch (--method) {
            default: {
                return null;
            }
            case 4: {
                return new MetricsMessageBuilder(null);
            }
            case 3: {
                return new MetricsMessage();
            }
            case 2: {
                final Object[] array = { "", "", "", "", "", "" };
                final MetricsMessage defaultInstance = MetricsMessage.DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", array);
            }
            case 0: {
                return (byte)1;
            }
            case 5: {
                return MetricsMessage.DEFAULT_INSTANCE;
            }
        }
    }
    
    // Rethrows checked parse exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
