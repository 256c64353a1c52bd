/*
 * Implemented by the activity hosting SubsidiaryListFragment, which calls onItemSelected with the
 * tapped item.
 */
package com.privotia.cca.ui.Subsidiary;

import com.privotia.cca.model.CcaCode;

public interface SubsidiaryItemCallbacks {
	public void onItemSelected(CcaCode item);
}
