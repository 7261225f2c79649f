// Stand-in for MVPArms (not served): a fragment whose FragmentEvents are emitted on its subject by the
// framework's fragment lifecycle callbacks.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
