/*
 * Defines fixed display events for a mock connection: a sealed base class holds a screen number, a
 * priority, up to eight text lines with colour, weight and speech flags per line, an image code
 * and an optional list of row items. Each nested TemplateNX subclass fills these with one fixed
 * sample. A template is built through its no-argument constructor: the base class initializers set
 * defaults, then the subclass init block overwrites them. Image codes are checked when assigned,
 * so an unaccepted code throws IllegalArgumentException and the template cannot be created.
 */
package sg.gov.lanvanix.obu.sdk.conn.mock

/**
 * screenId is fixed once through the super constructor call in each subclass; every other field is
 * a var with a default, so instances stay mutable after construction by code in this module.
 */
sealed class TdcidEvent constructor(
    internal val screenId: Int
) {

    /**
     * The companion is empty, but its presence lets extension functions be declared on
     * TdcidEvent.Companion.
     */
    companion object

    /**
     * Starts as a fresh Low (value 4); every template in this file reassigns it in its init block,
     * which runs after this initializer.
     */
    internal var priority: TdcidPriority = TdcidPriority.Low()
    /**
     * firstTTS and lastTTS are never assigned by any template here, so they stay null on every
     * instance built from this file.
     */
    internal var firstTTS: String? = null
    internal var lastTTS: String? = null
    /**
     * The initializer "" writes the backing field directly and skips the setter, so templates that
     * never assign image1 keep "" without being checked.
     */
    internal var image1: String = ""
        set(value) {
            // Values are compared as Strings in lexicographic order, not as numbers; "1415" passes
            // because "1402" <= "1415" <= "1428" character by character. The empty string is
            // accepted explicitly, and five codes are accepted only as exact matches from the
            // array.
            if (value != ""
                && value !in arrayOf("0125", "0502", "0520", "0521", "1199")
                && value !in "0527".."0530"
                && value !in "1402".."1428"
                && value !in "1540".."1546"
                && value !in "1701".."1706"
                && value !in "2001".."2005"
                && value !in "9001".."9010"
            ) {
                // The exception leaves the field unchanged; when the assignment is in a template's
                // init block, the constructor fails and no instance is produced.
                throw IllegalArgumentException("The value needs to be in the following ranges\n 1401..1428\n 1540..1546\n 1701..1706\n 2001..2005\n9001..9010\n or empty")
            }
            // Reached only when the value is "" or matches one of the accepted codes or ranges.
            field = value
        }

    /*text*/
    internal var text1: String? = null
    /**
     * Like text1, text2 through text8 are nullable and default to null; a template sets only the
     * slots it uses, so gaps occur, e.g. Template1B leaves text6 null while setting text7.
     */
    internal var text2: String? = null
    internal var text3: String? = null
    internal var text4: String? = null
    internal var text5: String? = null
    internal var text6: String? = null
    internal var text7: String? = null
    internal var text8: String? = null

    /*text attribute*/
    internal var text1Color: TdcidColor = TdcidColor.Default()
    /**
     * Each text slot has a colour, weight and speech flag triple; no template in this file changes
     * any of them, so every slot carries Default (0), Normal (1) and No (2).
     */
    internal var text1Bold: TdcidTextType = TdcidTextType.Normal()
    /**
     * The speech flag defaults to No, whose value is 2, not 0, so a zero never stands for "no
     * speech" here.
     */
    internal var text1TTS: TdcidTtsAvailable = TdcidTtsAvailable.No()
    internal var text2Color: TdcidColor = TdcidColor.Default()
    internal var text2Bold: TdcidTextType = TdcidTextType.Normal()
    internal var text2TTS: TdcidTtsAvailable = TdcidTtsAvailable.No()
    internal var text3Color: TdcidColor = TdcidColor.Default()
    internal var text3Bold: TdcidTextType = TdcidTextType.Normal()
    internal var text3TTS: TdcidTtsAvailable = TdcidTtsAvailable.No()
    internal var text4Color: TdcidColor = TdcidColor.Default()
    internal var text4Bold: TdcidTextType = TdcidTextType.Normal()
    internal var text4TTS: TdcidTtsAvailable = TdcidTtsAvailable.No()
    internal var text5Color: TdcidColor = TdcidColor.Default()
    internal var text5Bold: TdcidTextType = TdcidTextType.Normal()
    internal var text5TTS: TdcidTtsAvailable = TdcidTtsAvailable.No()
    internal var text6Color: TdcidColor = TdcidColor.Default()
    internal var text6Bold: TdcidTextType = TdcidTextType.Normal()
    internal var text6TTS: TdcidTtsAvailable = TdcidTtsAvailable.No()
    internal var text7Color: TdcidColor = TdcidColor.Default()
    internal var text7Bold: TdcidTextType = TdcidTextType.Normal()
    internal var text7TTS: TdcidTtsAvailable = TdcidTtsAvailable.No()
    internal var text8Color: TdcidColor = TdcidColor.Default()
    internal var text8Bold: TdcidTextType = TdcidTextType.Normal()
    internal var text8TTS: TdcidTtsAvailable = TdcidTtsAvailable.No()

    /*data items*/
    internal var dataItems: List<TdcidDataItem>? = mutableListOf()

    /**
     * Subclasses are classes, not objects, so each High() call makes a new instance and ==
     * compares references; compare by value or with an is check instead.
     */
    sealed class TdcidPriority constructor(internal val value: Int) {

        // Declaration order differs from value order: High 1, Erp 2, Information 3, Low 4, so
        // sorting ascending by value puts High first and Low last.
        class Erp : TdcidPriority(value = 2)
        class Low : TdcidPriority(value = 4)
        class High : TdcidPriority(value = 1)
        class Information : TdcidPriority(value = 3)
    }

    /**
     * Values run 0 to 6 with Default as 0; like the other hierarchies, instances differ by
     * reference, so TdcidColor.White() == TdcidColor.White() is false.
     */
    sealed class TdcidColor constructor(internal val value: Int) {

        class Yellow : TdcidColor(value = 4)
        class White : TdcidColor(value = 1)
        /**
         * Default (0) is the colour every text slot and data-item text starts with unless a
         * constructor argument overrides it.
         */
        class Default : TdcidColor(value = 0)
        class Red : TdcidColor(value = 2)
        class Green : TdcidColor(value = 5)
        class Black : TdcidColor(value = 6)
        class Blue : TdcidColor(value = 3)
    }

    /**
     * Default carries 0 and Normal carries 1; the field defaults in this file all use Normal, so
     * the value 0 only appears if Default is assigned explicitly.
     */
    sealed class TdcidTextType constructor(internal val value: Int) {

        class Normal : TdcidTextType(value = 1)
        class Default : TdcidTextType(value = 0)
        class Bold : TdcidTextType(value = 2)
    }

    /**
     * There is no zero value: Yes is 1 and No is 2.
     */
    sealed class TdcidTtsAvailable constructor(internal val value: Int) {

        class Yes : TdcidTtsAvailable(value = 1)
        class No : TdcidTtsAvailable(value = 2)
    }

    /**
     * As a data class its equals, hashCode and copy cover all thirteen properties; the colour,
     * weight and speech properties compare by reference, so two items built separately with
     * TdcidColor.White() are not equal even with identical text.
     */
    data class TdcidDataItem constructor(
        internal val image: String? = "",
        internal val locationText: String = "",
        internal val locationTextColor: TdcidColor = TdcidColor.Default(),
        internal val locationTextBold: TdcidTextType = TdcidTextType.Normal(),
        internal val locationTextTTS: TdcidTtsAvailable = TdcidTtsAvailable.No(),
        internal val minimumText: String? = null,
        internal val minimumTextColor: TdcidColor = TdcidColor.Default(),
        internal val minimumTextBold: TdcidTextType = TdcidTextType.Normal(),
        internal val minimumTextTTS: TdcidTtsAvailable = TdcidTtsAvailable.No(),
        internal val availableText: String? = null,
        internal val availableTextColor: TdcidColor = TdcidColor.Default(),
        internal val availableTextBold: TdcidTextType = TdcidTextType.Normal(),
        internal val availableTextTTS: TdcidTtsAvailable = TdcidTtsAvailable.No()
    ) {

        /**
         * Runs once when the item is constructed; since all properties are vals, the image cannot
         * be changed to an unchecked code afterwards, and copy reruns this check.
         */
        init {
            // Accepts null, "" and five string ranges. This set differs from the image1 setter: it
            // starts at "1401" rather than "1402" and has no exact-match codes, so "1401" passes
            // here while "0125" throws.
            if (image != null
                && image !in "1401".."1428"
                && image !in "1540".."1546"
                && image !in "1701".."1706"
                && image !in "2001".."2005"
                && image !in "9001".."9010"
                && image != ""
            ) {
                // Thrown from the constructor, so the item is never created and any list literal
                // containing it fails before the list exists.
                throw IllegalArgumentException("The value needs to be in the following ranges\n 1401..1428\n 1540..1546\n 1701..1706\n 2001..2005\n 9001..9010")
            }
        }
    }

    /**
     * Screen 1 at High priority: text1 is 37 characters, text2 through text7 are 23 each, and
     * text8 stays null.
     */
    class Template1A constructor() : TdcidEvent(screenId = 1) {

        init {
            // This overwrite is possible only because the base class initializer has already run
            // by the time the subclass init block executes.
            priority = TdcidPriority.High()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            // Goes through the image1 setter; "1415" lies inside "1402".."1428", so the check
            // passes and construction completes.
            image1 = "1415"
        }
    }

    /**
     * Same screen, priority and image as Template1A but with readable text, leaving text6 and
     * text8 null.
     */
    class Template1B constructor() : TdcidEvent(screenId = 1) {

        init {
            priority = TdcidPriority.High()
            text1 = "Seletar Expressway(BKE)"
            text2 = "Fallen Tree"
            text3 = "at Upper Thomson Rd Exit"
            text4 = "Massive Jam"
            text5 = "to Upper Thomson Rd"
            text7 = "Use Alternative Route"
            image1 = "1415"
        }
    }

    /**
     * Screen 1 at Low priority; "0125" is accepted only as an exact match from the setter's array,
     * since no range covers it.
     */
    class Template1C constructor() : TdcidEvent(screenId = 1) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "0125"
        }
    }

    /**
     * "0521" is another exact-match code from the array; "0520" and "0502" would also pass, but
     * "0522" would throw.
     */
    class Template1D constructor() : TdcidEvent(screenId = 1) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "0521"
        }
    }

    /**
     * "1411" falls between "1402" and "1428" lexicographically, so the setter accepts it.
     */
    class Template1E : TdcidEvent(screenId = 1) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1411"
        }
    }

    /**
     * "1412" is inside the "1402".."1428" range.
     */
    class Template1F : TdcidEvent(screenId = 1) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1412"
        }
    }

    /**
     * Same layout as Template1E with image "1413", also inside the range.
     */
    class Template1G : TdcidEvent(screenId = 1) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1413"
        }
    }

    /**
     * "1414" is accepted by the "1402".."1428" range.
     */
    class Template1H : TdcidEvent(screenId = 1) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1414"
        }
    }

    /**
     * "1416" is accepted; the neighbouring "1415" is used by Template1A and Template1B.
     */
    class Template1I : TdcidEvent(screenId = 1) {


        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1416"
        }
    }

    /**
     * "1417" is inside the "1402".."1428" range; Template8A and Template8B use it too.
     */
    class Template1J : TdcidEvent(screenId = 1) {


        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1417"
        }
    }

    /**
     * "1418" is inside the same range as the preceding templates.
     */
    class Template1K : TdcidEvent(screenId = 1) {


        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1418"
        }
    }

    /**
     * "1419" passes the "1402".."1428" range check.
     */
    class Template1L : TdcidEvent(screenId = 1) {


        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1419"
        }
    }

    /**
     * "1420" passes the same range check.
     */
    class Template1M : TdcidEvent(screenId = 1) {


        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1420"
        }
    }

    /**
     * "1540" is the lower bound of "1540".."1546"; String ranges are closed, so the bound itself
     * is accepted.
     */
    class Template1N : TdcidEvent(screenId = 1) {


        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1540"
        }
    }

    /**
     * "1541" is inside "1540".."1546".
     */
    class Template1O : TdcidEvent(screenId = 1) {


        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1541"
        }
    }

    /**
     * "1542" is inside "1540".."1546".
     */
    class Template1P : TdcidEvent(screenId = 1) {


        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1542"
        }
    }

    /**
     * "1543" is inside "1540".."1546".
     */
    class Template1Q : TdcidEvent(screenId = 1) {


        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1543"
        }
    }

    /**
     * "1545" is inside "1540".."1546"; the upper bound "1546" appears in Template8P.
     */
    class Template1R : TdcidEvent(screenId = 1) {


        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1545"
        }
    }

    /**
     * "1701" is the inclusive lower bound of "1701".."1706".
     */
    class Template1S : TdcidEvent(screenId = 1) {


        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1701"
        }
    }

    /**
     * "1702" is inside "1701".."1706".
     */
    class Template1T : TdcidEvent(screenId = 1) {


        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1702"
        }
    }

    /**
     * "9006" is inside "9001".."9010".
     */
    class Template1U : TdcidEvent(screenId = 1) {


        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "9006"
        }
    }

    /**
     * "9007" is inside "9001".."9010"; this is the last screen-1 template.
     */
    class Template1V : TdcidEvent(screenId = 1) {


        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "9007"
        }
    }

    /**
     * Screen 2 at High priority; unlike screen 1, text1 here is 23 characters, the same as text2
     * through text7.
     */
    class Template2A : TdcidEvent(screenId = 2) {

        init {
            priority = TdcidPriority.High()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1415"
        }

    }

    /**
     * High priority with six lines; text7 and text8 stay null.
     */
    class Template2B : TdcidEvent(screenId = 2) {

        init {
            priority = TdcidPriority.High()
            text1 = "CTE Tunnel(SLE)"
            text2 = "Fire"
            text3 = "Closed after Chin Swee Road"
            text4 = "after Chin Swee Road"
            text5 = "Follow Traffic Signs"
            text6 = "Evacuate"

            image1 = "1415"
        }

    }

    /**
     * Sets text1, text2, text4 and text5, leaving text3 null as a blank line; "1410" sits inside
     * "1402".."1428".
     */
    class Template2C : TdcidEvent(screenId = 2) {

        init {
            priority = TdcidPriority.High()
            text1 = "Tunnel Ahead."
            text2 = "Max. Height 4.5m"
            text4 = "Trailers w/ Containers"
            text5 = "Do Not Enter"

            image1 = "1410"
        }

    }

    /**
     * Low priority with two lines; "9010" is the inclusive upper bound of "9001".."9010".
     */
    class Template2D : TdcidEvent(screenId = 2) {

        init {
            priority = TdcidPriority.Low()
            text1 = "Tunnel Ahead."
            text2 = "Max. Height 4.5m"
            image1 = "9010"
        }

    }

    /**
     * Same image as Template2D but filling seven 23-character lines.
     */
    class Template2E : TdcidEvent(screenId = 2) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "9010"
        }

    }

    /**
     * Screen 3 sets no image1, so the field keeps "" from its initializer; five lines of 21
     * characters each.
     */
    class Template3A : TdcidEvent(screenId = 3) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTU"
            text2 = "ABCDEFGHIJKLMNOPQRSTU"
            text3 = "ABCDEFGHIJKLMNOPQRSTU"
            text4 = "ABCDEFGHIJKLMNOPQRSTU"
            text5 = "ABCDEFGHIJKLMNOPQRSTU"
        }
    }

    /**
     * Two lines only; text3 through text8 and image1 keep their defaults.
     */
    class Template3B : TdcidEvent(screenId = 3) {

        init {
            priority = TdcidPriority.Low()
            text1 = "Car Inspection is overdue,"
            text2 = "please report to Roads Bureau"
        }
    }

    /**
     * Starts at text2 and leaves text1 null, so the first slot is empty on this screen.
     */
    class Template3C : TdcidEvent(screenId = 3) {

        init {
            priority = TdcidPriority.Low()
            text2 = "Turn on Headlights"
            text3 = "Local Radio in Tunnel"
        }
    }

    /**
     * Screen 4 with six lines of 24 characters and no image.
     */
    class Template4A : TdcidEvent(screenId = 4) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWX"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWX"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVWX"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVWX"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVWX"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVWX"
        }
    }

    /**
     * Same two lines as Template3B but on screen 4.
     */
    class Template4B : TdcidEvent(screenId = 4) {

        init {
            priority = TdcidPriority.Low()
            text1 = "Car Inspection is overdue,"
            text2 = "please report to Roads Bureau"
        }
    }

    /**
     * Screen 5 with seven lines of 28 characters and no image.
     */
    class Template5A : TdcidEvent(screenId = 5) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZAB"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZAB"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZAB"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVWXYZAB"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVWXYZAB"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVWXYZAB"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVWXYZAB"
        }
    }

    /**
     * Same two lines as Template3B and Template4B, on screen 5.
     */
    class Template5B : TdcidEvent(screenId = 5) {

        init {
            priority = TdcidPriority.Low()
            text1 = "Car Inspection is overdue,"
            text2 = "please report to Roads Bureau"
        }
    }

    /**
     * The only template in this file that sets text8; all eight lines are 37 characters and no
     * image is set.
     */
    class Template6A : TdcidEvent(screenId = 6) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text8 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
        }
    }

    /**
     * Same two lines as the other B templates, on screen 6.
     */
    class Template6B : TdcidEvent(screenId = 6) {

        init {
            priority = TdcidPriority.Low()
            text1 = "Car Inspection is overdue,"
            text2 = "please report to Roads Bureau"
        }
    }

    /**
     * Screen 8: text1 and text2 are 37 characters, text3 through text7 are 23, and image "1417"
     * passes the range check.
     */
    class Template8A : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1417"
        }
    }

    /**
     * Readable text filling all seven lines used on screen 8, with the same image as Template8A.
     */
    class Template8B : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "Seletar Expressway"
            text2 = "(Bukit Timah Expressway)"
            text3 = "Plant Pruning Works"
            text4 = "at Upper Thomson Rd Exit"
            text5 = "Massive Jam"
            text6 = "to Upper Thomson Rd"
            text7 = "Use Alternative Route"
            image1 = "1417"
        }
    }

    /**
     * "0527" is the inclusive lower bound of "0527".."0530".
     */
    class Template8C : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "0527"
        }
    }

    /**
     * "0528" is inside "0527".."0530".
     */
    class Template8D : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "0528"
        }
    }

    /**
     * "0529" is inside "0527".."0530".
     */
    class Template8E : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "0529"
        }
    }

    /**
     * "0530" is the inclusive upper bound of "0527".."0530".
     */
    class Template8F : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "0530"
        }
    }

    /**
     * "1199" matches no range and passes only as an exact match from the setter's array.
     */
    class Template8G : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1199"
        }
    }

    /**
     * "1421" is inside "1402".."1428".
     */
    class Template8H : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1421"
        }
    }

    /**
     * "1422" is inside "1402".."1428".
     */
    class Template8I : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1422"
        }
    }

    /**
     * "1423" is inside "1402".."1428".
     */
    class Template8J : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1423"
        }
    }

    /**
     * "1424" is inside "1402".."1428".
     */
    class Template8K : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1424"
        }
    }

    /**
     * "1425" is inside "1402".."1428".
     */
    class Template8L : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1425"
        }
    }

    /**
     * "1426" is inside "1402".."1428".
     */
    class Template8M : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1426"
        }
    }

    /**
     * "1427" is inside "1402".."1428".
     */
    class Template8N : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1427"
        }
    }

    /**
     * "1428" is the inclusive upper bound of "1402".."1428".
     */
    class Template8O : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1428"
        }
    }

    /**
     * "1546" is the inclusive upper bound of "1540".."1546".
     */
    class Template8P : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1546"
        }
    }

    /**
     * "2001" is the inclusive lower bound of "2001".."2005".
     */
    class Template8Q : TdcidEvent(screenId = 8) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJK"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text5 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text6 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text7 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "2001"
        }
    }

    /**
     * Screen 12: text1 is 17 characters and text2 through text4 are 23; "2002" is inside
     * "2001".."2005".
     */
    class Template12A : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "2002"
        }
    }

    /**
     * Readable two-line version of Template12A with the same image.
     */
    class Template12B : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "Primary School Zone"
            text2 = "Drive Carefully"
            image1 = "2002"
        }
    }

    /**
     * "1402" is the inclusive lower bound of the setter's "1402".."1428" range; "1401" would throw
     * here even though TdcidDataItem accepts it.
     */
    class Template12C : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1402"
        }
    }

    /**
     * "1403" is inside "1402".."1428".
     */
    class Template12D : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1403"
        }
    }

    /**
     * "1404" is inside "1402".."1428".
     */
    class Template12E : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1404"
        }
    }

    /**
     * "1405" is inside "1402".."1428"; Template13A uses the same code.
     */
    class Template12F : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1405"
        }
    }

    /**
     * "1406" is inside "1402".."1428".
     */
    class Template12G : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1406"
        }
    }

    /**
     * "1407" is inside "1402".."1428".
     */
    class Template12H : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1407"
        }
    }

    /**
     * "1408" is inside "1402".."1428".
     */
    class Template12I : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1408"
        }
    }

    /**
     * "1409" is inside "1402".."1428".
     */
    class Template12J : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1409"
        }
    }

    /**
     * "1705" is inside "1701".."1706".
     */
    class Template12K : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "1705"
        }
    }

    /**
     * "2004" is inside "2001".."2005".
     */
    class Template12L : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "2004"
        }
    }

    /**
     * "2005" is the inclusive upper bound of "2001".."2005".
     */
    class Template12M : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "2005"
        }
    }

    /**
     * "9001" is the inclusive lower bound of "9001".."9010".
     */
    class Template12N : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "9001"
        }
    }

    /**
     * "9002" is inside "9001".."9010".
     */
    class Template12O : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "9002"
        }
    }

    /**
     * "9003" is inside "9001".."9010".
     */
    class Template12P : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "9003"
        }
    }

    /**
     * "9008" is inside "9001".."9010".
     */
    class Template12Q : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "9008"
        }
    }

    /**
     * "9009" is inside "9001".."9010".
     */
    class Template12R : TdcidEvent(screenId = 12) {

        init {
            priority = TdcidPriority.Low()
            text1 = "ABCDEFGHIJKLMNOPQ"
            text2 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text3 = "ABCDEFGHIJKLMNOPQRSTUVW"
            text4 = "ABCDEFGHIJKLMNOPQRSTUVW"
            image1 = "9009"
        }
    }

    /**
     * Screen 13 with two lines, the second holding a speed string; "1405" passes the range check.
     */
    class Template13A : TdcidEvent(screenId = 13) {

        init {
            priority = TdcidPriority.Low()
            text1 = "Your Speed is :"
            text2 = "4 km/h"
            image1 = "1405"
        }
    }

    /**
     * Screen 110 uses row items instead of text lines: all text slots stay null and image1 stays
     * "". Six identical rows, each with a 20-character location and minimum text "9999" in White.
     */
    class Template110A : TdcidEvent(screenId = 110) {

        init {
            priority = TdcidPriority.Low()
            // Replaces the default empty mutable list with a read-only list; each item has already
            // passed its own image check in TdcidDataItem's init, as this assignment has no
            // setter.
            dataItems = listOf(
                TdcidDataItem(image = "9001", locationText = "ABCDEFGHIJKLMNOPQRST", minimumText = "9999", minimumTextColor = TdcidColor.White()),
                TdcidDataItem(image = "9001", locationText = "ABCDEFGHIJKLMNOPQRST", minimumText = "9999", minimumTextColor = TdcidColor.White()),
                TdcidDataItem(image = "9001", locationText = "ABCDEFGHIJKLMNOPQRST", minimumText = "9999", minimumTextColor = TdcidColor.White()),
                TdcidDataItem(image = "9001", locationText = "ABCDEFGHIJKLMNOPQRST", minimumText = "9999", minimumTextColor = TdcidColor.White()),
                TdcidDataItem(image = "9001", locationText = "ABCDEFGHIJKLMNOPQRST", minimumText = "9999", minimumTextColor = TdcidColor.White()),
                TdcidDataItem(image = "9001", locationText = "ABCDEFGHIJKLMNOPQRST", minimumText = "9999", minimumTextColor = TdcidColor.White())
            )
        }
    }

    /**
     * Three rows; the first two use image "9001" and the third "9002", all accepted by
     * TdcidDataItem's "9001".."9010" range.
     */
    class Template110B : TdcidEvent(screenId = 110) {

        init {
            priority = TdcidPriority.Low()
            dataItems = listOf(
                TdcidDataItem(image = "9001", locationText = "Tampines", minimumText = "10", minimumTextColor = TdcidColor.White()),
                TdcidDataItem(image = "9001", locationText = "East Coast", minimumText = "15", minimumTextColor = TdcidColor.White()),
                TdcidDataItem(image = "9002", locationText = "Changi Airport", minimumText = "45", minimumTextColor = TdcidColor.White())
            )
        }
    }

    /**
     * Screen 111 rows pass no image, so each takes the default "" that TdcidDataItem's check
     * accepts; the location is 19 characters, availableText is "9999" in White, and minimumText
     * stays null.
     */
    class Template111A : TdcidEvent(screenId = 111) {

        init {
            priority = TdcidPriority.Low()
            dataItems = listOf(
                TdcidDataItem(locationText = "ABCDEFGHIJKLMNOPQRS", availableText = "9999", availableTextColor = TdcidColor.White()),
                TdcidDataItem(locationText = "ABCDEFGHIJKLMNOPQRS", availableText = "9999", availableTextColor = TdcidColor.White()),
                TdcidDataItem(locationText = "ABCDEFGHIJKLMNOPQRS", availableText = "9999", availableTextColor = TdcidColor.White()),
                TdcidDataItem(locationText = "ABCDEFGHIJKLMNOPQRS", availableText = "9999", availableTextColor = TdcidColor.White()),
                TdcidDataItem(locationText = "ABCDEFGHIJKLMNOPQRS", availableText = "9999", availableTextColor = TdcidColor.White()),
                TdcidDataItem(locationText = "ABCDEFGHIJKLMNOPQRS", availableText = "9999", availableTextColor = TdcidColor.White())
            )
        }
    }

    /**
     * Four filled rows, then two rows with empty location and availableText, so the list always
     * holds six items, matching Template111A.
     */
    class Template111B : TdcidEvent(screenId = 111) {

        init {
            priority = TdcidPriority.Low()
            dataItems = listOf(
                TdcidDataItem(locationText = "Suntec City", availableText = "Full", availableTextColor = TdcidColor.White()),
                TdcidDataItem(locationText = "Raffles City", availableText = "30", availableTextColor = TdcidColor.White()),
                TdcidDataItem(locationText = "Capitol Plaza", availableText = "100", availableTextColor = TdcidColor.White()),
                TdcidDataItem(locationText = "Esplanade", availableText = "4", availableTextColor = TdcidColor.White()),
                TdcidDataItem(locationText = "", availableText = "", availableTextColor = TdcidColor.White()),
                TdcidDataItem(locationText = "", availableText = "", availableTextColor = TdcidColor.White())
            )
        }
    }

}
