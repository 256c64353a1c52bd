package com.privotia.cca.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a CcaCode from a Parcel through the constructor that reads fields in writeToParcel's
 * order.
 */
public class CcaCodeCreator implements Parcelable.Creator<CcaCode> {

	@Override
	public CcaCode createFromParcel(Parcel in) {
		// CcaCode(Parcel) must read fields in writeToParcel's order, or every later field shifts.
		return new CcaCode(in);
	}

	@Override
	public CcaCode[] newArray(int size) {
		return new CcaCode[size];
	}
}
