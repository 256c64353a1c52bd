/*
 * Implemented by the activity hosting PartIListFragment, which calls onItemSelected with the
 * tapped item.
 */
package com.privotia.cca.ui.part1;

import com.privotia.cca.model.CcaCode;

public interface PartICallbacks {
	public void onItemSelected(CcaCode item);
}
