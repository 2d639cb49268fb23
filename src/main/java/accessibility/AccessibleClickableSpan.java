/*
 * Turns a click on a text span into an accessibility action: onClick packs the span id into a
 * Bundle and has the stored node info perform the stored action with it.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibleClickableSpan extends ClickableSpan {
    private final int spanId;
    private final AccessibilityNodeInfoCompat handler;
    private final int action;

    public AccessibleClickableSpan(final int spanId, final AccessibilityNodeInfoCompat handler, final int action) {
        this.spanId = spanId;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        final Bundle bundle = new Bundle();
        // The id in the arguments tells the action which span on the node was clicked.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        handler.performAction(action, bundle);
    }
}
