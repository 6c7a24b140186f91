// Firebase stand-in, see README.
package com.google.firebase.components;

/**
 * Empty here, whereas Firebase's ComponentRegistrar declares getComponents.
 */
public interface ComponentRegistrar {}
