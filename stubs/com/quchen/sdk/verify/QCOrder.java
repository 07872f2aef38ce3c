// Stand-in for the channel SDK's QCOrder: an order in a single-pay result; the adapter reads none.
package com.quchen.sdk.verify;

public class QCOrder {
}
