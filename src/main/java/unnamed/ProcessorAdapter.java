/*
 * Adapts an ItemProcessor to Callback by casting each argument to ItemKey and passing it to
 * ItemProcessor.process.
 */
package unnamed;

public class ProcessorAdapter implements Callback {

    public final ItemProcessor processor;

    public ProcessorAdapter(ItemProcessor processor) {
        this.processor = processor;
    }

    @Override
    public Object invoke(Object item) {
        return ItemProcessor.process(processor, (ItemKey) item);
    }

}
