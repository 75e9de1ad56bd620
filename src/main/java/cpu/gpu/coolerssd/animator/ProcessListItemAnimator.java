package cpu.gpu.coolerssd.animator;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Item animator of the running list: rows that are added or removed fade, as
 * with the default.
 */
public class ProcessListItemAnimator extends DefaultItemAnimator {
}
