/*
 * Request payload of a patient name, an ID number and a card number, built through the nested
 * Builder.
 */
package com.raltazo.lib_model.http.bean.medicalCardPerson;

public class MedicalCardSaveBean {
    private String patientName;
    private String idNo;
    private String hospitalCard;

    private MedicalCardSaveBean(Builder b){
        this.patientName = b.patientName;
        this.idNo = b.idNo;
        // The builder calls the card number medicalCardNo but the bean stores it as hospitalCard,
        // so renaming either side must keep this mapping.
        this.hospitalCard = b.medicalCardNo;
    }

    public static final class Builder{
        private String patientName;
        private String idNo;
        /**
         * Holds the value given to medicalCardNo(), which the constructor copies into
         * hospitalCard.
         */
        private String medicalCardNo;

        private Builder self(){
            return this;
        }

        public Builder patientName(String patientName){
            this.patientName = patientName;
            return self();
        }

        public Builder idNo(String idNo){
            this.idNo = idNo;
            return self();
        }

        public Builder medicalCardNo(String medicalCardNo){
            this.medicalCardNo = medicalCardNo;
            return self();
        }

        public MedicalCardSaveBean build(){
            return new MedicalCardSaveBean(self());
        }
    }
}
