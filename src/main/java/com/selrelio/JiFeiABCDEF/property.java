package com.selrelio.JiFeiABCDEF;

/** Marks the pay panels that are built from Config. */
public interface property {
}
