/*
 * Empty public class with no fields, methods or behavior.
 */
package app.legacy;

public class LegacyPlaceholder {}
