// Stand-in for the channel SDK's ProductQueryResult: a product that the channel lists; the adapter reads none.
package com.quchen.sdk.entity;

public class ProductQueryResult {
}
