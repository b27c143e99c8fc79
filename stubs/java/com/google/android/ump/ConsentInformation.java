// Stand-in for UMP's ConsentInformation: the app only declares a field of this type.
package com.google.android.ump;

public interface ConsentInformation {
}
