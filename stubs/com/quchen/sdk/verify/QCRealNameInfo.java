// Stand-in for the channel SDK's QCRealNameInfo: a real-name check result; the adapter reads none.
package com.quchen.sdk.verify;

public class QCRealNameInfo {
}
