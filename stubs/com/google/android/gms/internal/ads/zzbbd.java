// Stand-in for the ads SDK's internal version info parcel, as DataCreator reads it.
package com.google.android.gms.internal.ads;

public final class zzbbd {
    public final String text;
    public final int firstNumber;
    public final int secondNumber;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public zzbbd(String text, int firstNumber, int secondNumber, boolean firstFlag, boolean secondFlag) {
        this.text = text;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
