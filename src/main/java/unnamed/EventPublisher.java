/*
 * Publishes typed events by wrapping each one in a message built by MessageBuilder, together with
 * the transport, topic, encoder and options fixed at construction, and handing it to the Sender.
 * Both send paths end in sendWithCallback, so every message is assembled the same way.
 */
package unnamed;

public final class EventPublisher<T> implements Publisher<T> {

    public final Transport transport;
    public final String topic;
    public final Options options;
    public final Encoder2<T, byte[]> encoder;
    public final Sender sender;

    public EventPublisher(Transport transport,
                          String topicName,
                          Options options,
                          Encoder2<T, byte[]> messageEncoder,
                          Sender sender) {
        this.transport = transport;
        this.topic = topicName;
        this.options = options;
        this.encoder = messageEncoder;
        this.sender = sender;
    }

    public Transport getTransport() {
        return this.transport;
    }

    @Override
    public void send(Message2<T> event) {
        // Plain send reuses sendWithCallback with a callback that ignores its argument, so the
        // caller is never notified.
        this.sendWithCallback(event, ignored -> {});
    }

    @Override
    public void sendWithCallback(Message2<T> event, ScheduleCallback callback) {
        this.sender.send(MessageBuilder.newBuilder().transport(this.transport).message(event).topic(this.topic).encoder(this.encoder).options(this.options).build(), callback);
    }
}
