// Stand-in for appcompat's global layout listener of a popup's anchor.
package unnamed;

import android.view.ViewTreeObserver;

public interface LayoutListener extends ViewTreeObserver.OnGlobalLayoutListener {}
