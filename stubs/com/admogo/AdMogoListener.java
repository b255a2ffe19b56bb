// Stand-in for the ad network's listener interface: only the callbacks PhoneNumDes implements.
package com.admogo;

public interface AdMogoListener {
	void onClickAd();

	void onFailedReceiveAd();

	void onReceiveAd();
}
