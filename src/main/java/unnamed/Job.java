package unnamed;

import java.util.concurrent.CancellationException;

public interface Job extends ContextElement {
    boolean isActive();

    void cancel(CancellationException cause);

    boolean start();

    ChildHandle attachChild(ChildJob child);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler);

    CancellationException getCancellationException();

    DisposableHandle invokeOnCancellation(CancellationHandler handler);
}
