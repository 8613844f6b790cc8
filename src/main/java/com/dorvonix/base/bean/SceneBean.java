/*
 * A final class with no fields, constructors or methods of its own.
 */
package com.dorvonix.base.bean;

public final class SceneBean {
}
