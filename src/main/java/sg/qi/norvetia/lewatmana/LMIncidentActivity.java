/*
 * Shows the incident feed as plain text rows in a ListView built in code. onCreate sets up an
 * empty adapter and asks ApiService for the entry; on a reply, the rows are replaced with each
 * incident's display content.
 */
package sg.qi.norvetia.lewatmana;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import sg.qi.norvetia.apiservice.ApiService;
import sg.qi.norvetia.apiservice.ResponseCallback;

/**
 * Full list of the lewatmana incidents (maps id and jkt), fetched through ApiService.getEntry.
 */
public class LMIncidentActivity extends AppCompatActivity {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        setContentView(listView);

        // The callback runs on the main thread, so the adapter can be changed directly inside it.
        ApiService.getInstance().getEntry(new ResponseCallback<EntryResponse>() {
            @Override
            public void onResponse(Call<EntryResponse> call, EntryResponse response) {
                List<LMIncident> incidents = response != null ? response.getIncidents() : null;
                // A null body or list leaves the rows as they are, and a reply that arrives after
                // the screen began closing is dropped.
                if (incidents == null || isFinishing()) {
                    return;
                }
                adapter.clear();
                for (LMIncident incident : incidents) {
                    adapter.add(incident.getDisplayContent());
                }
            }

            @Override
            public void onFailure(Call<EntryResponse> call, Throwable t) {
            }
        });
    }
}
