/*
 * Declares callbacks fired when age tips are shown and dismissed.
 */
package com.u8.sdk;

public interface IAgreement {

    interface IOnAgeTipsShow {
        void onShow();

        void onDismiss();
    }
}
