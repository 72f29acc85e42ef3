package mapserver;

/**
 * Stand-in map data: the places file (places.txt, format in the engine stand-in's
 * com.norvetia.navigation.jni.wrap.MapData) that the map server ships in a map's archive, by the
 * map's country code. Not the real map data: a few well-known places, car parks and cities.
 */
final class MapPlaces {

    private MapPlaces() {
    }

    static final String SG = String.join("\n",
            "bounds|1.15|103.59|1.48|104.10",
            "category|3|0", "category|4|0", "category|7|0", "category|701|7", "category|702|7",
            "category|12|0", "category|19|0",
            "place|Merlion Park|1 Fullerton Road, Singapore 049213|3|1.2868|103.8545",
            "place|Gardens by the Bay|18 Marina Gardens Drive, Singapore 018953|3|1.2816|103.8636",
            "place|Singapore Botanic Gardens|1 Cluny Road, Singapore 259569|3|1.3138|103.8159",
            "place|Singapore Zoo|80 Mandai Lake Road, Singapore 729826|3|1.4043|103.7930",
            "place|Singapore General Hospital|Outram Road, Singapore 169608|4|1.2796|103.8354",
            "place|Tan Tock Seng Hospital|11 Jalan Tan Tock Seng, Singapore 308433|4|1.3214|103.8458",
            "place|Changi General Hospital|2 Simei Street 3, Singapore 529889|4|1.3402|103.9496",
            "place|Lau Pa Sat|18 Raffles Quay, Singapore 048582|701|1.2806|103.8504",
            "place|Maxwell Food Centre|1 Kadayanallur Street, Singapore 069184|701|1.2803|103.8448",
            "place|Newton Food Centre|500 Clemenceau Avenue North, Singapore 229495|701|1.3120|103.8395",
            "place|Tiong Bahru Bakery|56 Eng Hoon Street, Singapore 160056|702|1.2847|103.8320",
            "place|Ya Kun Kaya Toast|18 China Street, Singapore 049560|702|1.2853|103.8478",
            "place|ION Orchard|2 Orchard Turn, Singapore 238801|12|1.3040|103.8318",
            "place|Plaza Singapura|68 Orchard Road, Singapore 238839|12|1.3007|103.8451",
            "place|VivoCity|1 HarbourFront Walk, Singapore 098585|12|1.2644|103.8223",
            "place|Bugis Junction|200 Victoria Street, Singapore 188021|12|1.2993|103.8555",
            "place|Marina Square Car Park|6 Raffles Boulevard, Singapore 039594|19|1.2911|103.8572",
            "place|Suntec City Car Park|3 Temasek Boulevard, Singapore 038983|19|1.2950|103.8590",
            "place|Esplanade Car Park|8 Raffles Avenue, Singapore 039802|19|1.2897|103.8555",
            "place|ION Orchard Car Park|2 Orchard Turn, Singapore 238801|19|1.3042|103.8320",
            "place|VivoCity Car Park|1 HarbourFront Walk, Singapore 098585|19|1.2641|103.8218",
            "city|1|Singapore|1.2903|103.8520|8", "city|2|Jurong East|1.3331|103.7420|8",
            "city|3|Woodlands|1.4382|103.7890|8", "city|4|Tampines|1.3496|103.9568|8", "");

    /** The places file of a map, or null when there is none for its country. */
    static String of(String countryCode) {
        return "SG".equals(countryCode) ? SG : null;
    }
}
