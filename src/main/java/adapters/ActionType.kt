package adapters

/** What a tap on a favourite-word row asks the screen to do. */
enum class ActionType {
    OPEN_BOTTOM_SHEET,
    DELETE,
    OPEN_DETAILS
}
