/*
 * A no-op SubsidiaryItemCallbacks that the list fragment holds while no activity is attached, so
 * selections are dropped.
 */
package com.privotia.cca.ui.Subsidiary;

import com.privotia.cca.model.CcaCode;

final class SubsidiaryEmptyCallbacks implements SubsidiaryItemCallbacks{
	@Override
	public void onItemSelected(CcaCode item) {	
	}
}
