/*
 * Callback through which the list fragment hands the clicked CCA code to its activity.
 */
package com.privotia.cca.ui.part2;

import com.privotia.cca.model.CcaCode;

public interface OnCcaSelectedListener {
	void onCcaSelected(CcaCode cca);
}
