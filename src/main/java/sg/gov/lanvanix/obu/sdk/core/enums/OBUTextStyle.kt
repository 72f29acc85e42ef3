package sg.gov.lanvanix.obu.sdk.core.enums

/**
 * Text weight of a traffic message line; the OBU sends 0 (Default), 1 (Normal) or 2 (Bold).
 */
enum class OBUTextStyle {
    Default, Normal, Bold;

    companion object {
        /** An unknown value falls back to [Default]. */
        @JvmStatic
        fun fromInt(value: Int): OBUTextStyle = values().getOrElse(value) { Default }
    }
}
