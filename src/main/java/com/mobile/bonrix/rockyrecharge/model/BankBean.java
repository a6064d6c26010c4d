/*
 * Declares an empty public class with no fields or methods.
 */
package com.mobile.bonrix.rockyrecharge.model;

public class BankBean {
}
