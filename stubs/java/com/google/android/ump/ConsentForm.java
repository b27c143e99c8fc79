// Stand-in for UMP's ConsentForm: the app only declares a field of this type.
package com.google.android.ump;

public interface ConsentForm {
}
