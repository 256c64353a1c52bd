package com.privotia.cca.ui.preamble;

import com.privotia.cca.model.CcaCode;

/**
 * A callback interface that all activities containing this fragment must
 * implement. This mechanism allows activities to be notified of item
 * selections.
 */
public  interface PreambleSelectionListener {
	/**
	 * Callback for when an item has been selected.
	 */
	public  void onCcaSelected(CcaCode cca);
}
