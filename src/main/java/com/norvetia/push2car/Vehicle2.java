/*
 * Gson model of a car, sent to and read from the server. Add requests fill uuid, while update
 * requests fill id instead. activated and activatedAt have no accessors here, so only Gson fills
 * them when parsing a reply.
 */
package com.norvetia.push2car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle2 {

        public String getId() {
                return id;
        }

        public String getModel() {
                return model;
        }

        public String getName() {
                return name;
        }

        public void setId(String id) {
                this.id = id;
        }

        public void setModel(String model) {
                this.model = model;
        }

        public void setName(String name) {
                this.name = name;
        }

        @Expose
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("uuid")
        private String uuid;

        public void setUuid(String uuid) {
                this.uuid = uuid;
        }

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("model")
        private String model;

        @Expose
        @SerializedName("activated")
        private Boolean activated;

        @Expose
        @SerializedName("activated_at")
        private Integer activatedAt;
}
