package sg.qi.norvetia.lewatmana;

import java.util.List;

/**
 * Body of the lewatmana entry request: the current incidents.
 */
public class EntryResponse {

    /**
     * Filled by Gson. It is null when the reply has no incidents field.
     */
    private List<LMIncident> incidents;

    public List<LMIncident> getIncidents() {
        return incidents;
    }
}
