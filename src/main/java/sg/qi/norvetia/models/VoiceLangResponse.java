/*
 * Voice-pack list reply: a status string plus VoicePackModel entries, both set only by
 * deserialization.
 */
package sg.qi.norvetia.models;

import java.util.ArrayList;

public class VoiceLangResponse {

    private String status;
    private ArrayList<VoicePackModel> voicepacks;

    public String getStatus() {
        return status;
    }

    public ArrayList<VoicePackModel> getVoicepacks() {
        return voicepacks;
    }
}
