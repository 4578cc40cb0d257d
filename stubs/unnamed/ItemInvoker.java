// Stand-in for appcompat's MenuBuilder.ItemInvoker.
package unnamed;

public interface ItemInvoker {
    boolean invokeItem(Object item);
}
