/*
 * Callback the part III list fragment uses to hand a clicked code to its activity.
 */
package com.privotia.cca.ui.part3;

import com.privotia.cca.model.CcaCode;

public interface PartIIIOnCcaSelectedListener {
	void onCcaSelected(CcaCode cca);
}
