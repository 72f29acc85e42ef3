/*
 * Declares one empty class, with no fields, methods or behaviour, in this package.
 */
package sg.gov.lanvanix.obu.sdk.core.types

class OBUTypeAlias
