package com.facebook.litho;

import X.BuilderConfig;
import X.ComponentModel;
import X.ComponentUtils;
import X.LayoutContext;
import X.PropertyHolder0;
import X.PropertyHolder1;
import X.PropertyHolder2;
import X.PropertyHolder3;
import X.PropertyHolder4;
import X.PropertyHolder5;
import X.PropertyHolder6;
import X.PropertyHolder7;
import X.PropertyHolder8;
import X.PropertyHolder9;
import X.PropertyHolder10;
import X.PropertyHolder11;
import X.PropertyHolder12;
import X.PropertyHolder13;
import X.PropertyHolder14;
import X.PropertyHolder15;
import X.PropertyHolder16;
import X.PropertyHolder17;
import X.PropertyHolder18;
import X.PropertyHolder19;
import X.PropertyHolder20;
import X.PropertyHolder21;
import X.PropertyHolder22;
import X.PropertyHolder23;
import X.PropertyHolder24;
import X.PropertyHolder25;
import X.PropertyHolder26;
import X.PropertyHolder27;
import X.PropertyHolder28;
import X.PropertyHolder29;
import X.PropertyHolder30;
import X.PropertyHolder31;
import X.PropertyHolder32;
import X.PropertyHolder33;
import X.PropertyHolder34;
import X.PropertyHolder35;
import X.PropertyHolder36;
import X.PropertyHolder37;
import X.PropertyHolder38;
import X.PropertyHolder39;
import X.PropertyHolder40;
import X.PropertyHolder41;
import X.PropertyHolder42;
import X.PropertyHolder43;
import X.PropertyHolder44;
import X.PropertyHolder45;
import X.PropertyHolder46;
import X.PropertyHolder47;
import X.PropertyHolder48;
import X.PropertyHolder49;
import X.PropertyHolder50;
import X.PropertyHolder51;
import X.PropertyHolder52;
import X.PropertyHolder53;
import X.PropertyHolder54;
import X.PropertyHolder55;
import X.PropertyHolder56;
import X.PropertyHolder57;
import X.PropertyHolder58;
import X.PropertyHolder59;
import X.PropertyHolder60;
import X.PropertyHolder61;
import X.PropertyHolder62;
import X.PropertyHolder63;
import X.PropertyHolder64;
import X.PropertyHolder65;
import X.PropertyHolder66;
import X.PropertyHolder67;
import X.PropertyHolder68;
import X.PropertyHolder69;
import X.PropertyHolder70;
import X.PropertyHolder71;
import X.PropertyHolder72;
import X.PropertyHolder73;
import X.PropertyHolder74;
import X.PropertyHolder75;
import X.PropertyHolder76;
import X.PropertyHolder77;
import X.PropertyHolder78;
import X.PropertyHolder79;
import X.PropertyHolder80;
import X.PropertyHolder81;
import X.PropertyHolder82;
import X.PropertyHolder83;
import X.PropertyHolder84;
import X.PropertyHolder85;
import X.PropertyHolder86;
import X.PropertyHolder87;
import X.PropertyHolder88;
import X.PropertyHolder89;
import X.PropertyHolder90;
import X.PropertyHolder91;
import X.PropertyHolder92;
import X.PropertyHolder93;
import X.PropertyHolder94;
import X.PropertyHolder95;
import X.PropertyHolder96;
import X.PropertyHolder97;
import X.PropertyHolder98;
import X.PropertyHolder99;
import X.PropertyHolder100;
import X.PropertyHolder101;
import X.PropertyHolder102;
import X.PropertyHolder103;
import X.PropertyHolder104;
import X.PropertyHolder105;
import X.PropertyHolder106;
import X.PropertyHolder107;
import X.PropertyHolder108;
import X.PropertyHolder109;
import X.PropertyHolder110;
import X.PropertyHolder111;
import X.PropertyHolder112;
import X.PropertyHolder113;
import X.PropertyHolder114;
import X.PropertyHolder115;
import X.PropertyHolder116;
import X.PropertyHolder117;
import X.PropertyHolder118;
import X.PropertyHolder119;
import X.PropertyHolder120;
import X.PropertyHolder121;
import X.PropertyHolder122;
import X.PropertyHolder123;
import X.PropertyHolder124;
import X.PropertyHolder125;
import X.PropertyHolder126;
import X.PropertyHolder127;
import X.PropertyHolder128;
import X.PropertyHolder129;
import X.PropertyHolder130;
import X.PropertyHolder131;
import X.PropertyHolder132;
import X.PropertyHolder133;
import X.PropertyHolder134;
import X.PropertyHolder135;
import X.PropertyHolder136;
import X.PropertyHolder137;
import X.PropertyHolder138;
import X.PropertyHolder139;
import X.PropertyHolder140;
import X.PropertyHolder141;
import X.PropertyHolder142;
import X.PropertyHolder143;
import X.PropertyHolder144;
import X.PropertyHolder145;
import X.PropertyHolder146;
import X.PropertyHolder147;
import X.PropertyHolder148;
import X.PropertyHolder149;
import X.PropertyHolder150;
import X.PropertyHolder151;
import X.PropertyHolder152;
import X.PropertyHolder153;
import X.PropertyHolder154;
import X.PropertyHolder155;
import X.PropertyHolder156;
import X.PropertyHolder157;
import X.PropertyHolder158;
import X.PropertyHolder159;
import X.PropertyHolder160;
import X.PropertyHolder161;
import X.PropertyHolder162;
import X.PropertyHolder163;
import X.PropertyHolder164;
import X.PropertyHolder165;
import X.PropertyHolder166;
import X.PropertyHolder167;
import X.PropertyHolder168;
import X.PropertyHolder169;
import X.PropertyHolder170;
import X.PropertyHolder171;
import X.PropertyHolder172;
import X.PropertyHolder173;
import X.PropertyHolder174;
import X.PropertyHolder175;
import X.PropertyHolder176;
import X.PropertyHolder177;
import X.PropertyHolder178;
import X.PropertyHolder179;
import X.PropertyHolder180;
import X.PropertyHolder181;
import X.PropertyHolder182;
import X.PropertyHolder183;
import X.PropertyHolder184;
import X.PropertyHolder185;
import X.PropertyHolder186;
import X.PropertyHolder187;
import X.PropertyHolder188;
import X.PropertyHolder189;
import X.PropertyHolder190;
import X.PropertyHolder191;
import X.PropertyHolder192;
import X.PropertyHolder193;
import X.PropertyHolder194;
import X.PropertyHolder195;
import X.PropertyHolder196;
import X.PropertyHolder197;
import X.PropertyHolder198;
import X.PropertyHolder199;
import X.PropertyHolder200;
import X.PropertyHolder201;
import X.PropertyHolder202;
import X.PropertyHolder203;
import X.PropertyHolder204;
import X.PropertyHolder205;
import X.PropertyHolder206;
import X.PropertyHolder207;
import X.PropertyHolder208;
import X.PropertyHolder209;
import X.PropertyHolder210;
import X.PropertyHolder211;
import X.PropertyHolder212;
import X.PropertyHolder213;
import X.PropertyHolder214;
import X.PropertyHolder215;
import X.PropertyHolder216;
import X.PropertyHolder217;
import X.PropertyHolder218;
import X.PropertyHolder219;
import X.PropertyHolder220;
import X.PropertyHolder221;
import X.PropertyHolder222;
import X.PropertyHolder223;
import X.PropertyHolder224;
import X.PropertyHolder225;
import X.PropertyHolder226;
import X.PropertyHolder227;
import X.PropertyHolder228;
import X.PropertyHolder229;
import X.PropertyHolder230;
import X.PropertyHolder231;
import X.PropertyHolder232;
import X.PropertyHolder233;
import X.PropertyHolder234;
import X.PropertyHolder235;
import X.PropertyHolder236;
import X.PropertyHolder237;
import X.PropertyHolder238;
import X.PropertyHolder239;
import X.PropertyHolder240;
import X.PropertyHolder241;
import X.PropertyHolder242;
import X.PropertyHolder243;
import X.PropertyHolder244;
import X.PropertyHolder245;
import X.PropertyHolder246;
import X.PropertyHolder247;
import X.PropertyHolder248;
import X.PropertyHolder249;
import X.PropertyHolder250;
import X.PropertyHolder251;
import X.PropertyHolder252;
import X.PropertyHolder253;
import X.PropertyHolder254;
import X.PropertyHolder255;
import X.PropertyHolder256;
import X.PropertyHolder257;
import X.PropertyHolder258;

/**
 * One class serves every builder kind from 0 through 258. The kind decides which PropertyHolder
 * type assignComponent accepts and which of the three Object fields stores it.
 */
public class MergedComponentBuilder extends ComponentUtils {
   /**
    * Final, so a given instance writes to the same one of the three slots for its whole life. The
    * other two slots are never touched by assignComponent on that instance. Values 0 through 258
    * have their own case; every other value is handed to the superclass.
    */
   public final int kind;

   /**
    * Shared by many kinds, for example 1, 2, 6 to 9 and 15 to 18. Declared as Object, so the cast
    * in assignComponent is the only type check on values stored here. A direct write to this
    * public field skips that check.
    */
   public Object mFirstValue;

   /**
    * Used by kinds such as 10 to 14, 20, 21 and 30 to 43. The same rules apply as for mFirstValue:
    * it is typed Object and checked only when written through assignComponent.
    */
   public Object component;

   /**
    * Used by kinds such as 0, 3 to 5, 19, 24, 25 and 168 to 180. It holds whichever PropertyHolder
    * type the kind selects, typed Object like the other two slots.
    */
   public Object flagHolder;

   // Stores the value in the slot that this builder kind uses, checking its concrete type.
   @Override
   public final void assignComponent(ComponentModel value) {
      // The kind alone picks the slot, and the mapping is irregular, so neighbouring kinds can use
      // different fields. For example, 0 goes to flagHolder, 1 and 2 go to mFirstValue, and 10
      // through 14 go to component. Anything that reads a value back must use the same
      // kind-to-slot table. Moving a case to another field still compiles, but such readers would
      // then look in the wrong place.
      switch(this.kind) {
         // Each cast throws ClassCastException when value is not an instance of the holder type
         // numbered like the kind. For example, kind 5 accepts only a PropertyHolder5. A null
         // value passes every cast and just clears the slot. Each case returns at once, so exactly
         // one slot is written per call and no kind falls through into the next. The new value
         // replaces whatever that slot held before.
         case 0:
            this.flagHolder = (PropertyHolder0) value;
            return;
         case 1:
            this.mFirstValue = (PropertyHolder1) value;
            return;
         case 2:
            this.mFirstValue = (PropertyHolder2) value;
            return;
         case 3:
            this.flagHolder = (PropertyHolder3) value;
            return;
         case 4:
            this.flagHolder = (PropertyHolder4) value;
            return;
         case 5:
            this.flagHolder = (PropertyHolder5) value;
            return;
         case 6:
            this.mFirstValue = (PropertyHolder6) value;
            return;
         case 7:
            this.mFirstValue = (PropertyHolder7) value;
            return;
         case 8:
            this.mFirstValue = (PropertyHolder8) value;
            return;
         case 9:
            this.mFirstValue = (PropertyHolder9) value;
            return;
         case 10:
            this.component = (PropertyHolder10) value;
            return;
         case 11:
            this.component = (PropertyHolder11) value;
            return;
         case 12:
            this.component = (PropertyHolder12) value;
            return;
         case 13:
            this.component = (PropertyHolder13) value;
            return;
         case 14:
            this.component = (PropertyHolder14) value;
            return;
         case 15:
            this.mFirstValue = (PropertyHolder15) value;
            return;
         case 16:
            this.mFirstValue = (PropertyHolder16) value;
            return;
         case 17:
            this.mFirstValue = (PropertyHolder17) value;
            return;
         case 18:
            this.mFirstValue = (PropertyHolder18) value;
            return;
         case 19:
            this.flagHolder = (PropertyHolder19) value;
            return;
         case 20:
            this.component = (PropertyHolder20) value;
            return;
         case 21:
            this.component = (PropertyHolder21) value;
            return;
         case 22:
            this.mFirstValue = (PropertyHolder22) value;
            return;
         case 23:
            this.mFirstValue = (PropertyHolder23) value;
            return;
         case 24:
            this.flagHolder = (PropertyHolder24) value;
            return;
         case 25:
            this.flagHolder = (PropertyHolder25) value;
            return;
         case 26:
            this.component = (PropertyHolder26) value;
            return;
         case 27:
            this.mFirstValue = (PropertyHolder27) value;
            return;
         case 28:
            this.mFirstValue = (PropertyHolder28) value;
            return;
         case 29:
            this.mFirstValue = (PropertyHolder29) value;
            return;
         case 30:
            this.component = (PropertyHolder30) value;
            return;
         case 31:
            this.component = (PropertyHolder31) value;
            return;
         case 32:
            this.component = (PropertyHolder32) value;
            return;
         case 33:
            this.component = (PropertyHolder33) value;
            return;
         case 34:
            this.component = (PropertyHolder34) value;
            return;
         case 35:
            this.component = (PropertyHolder35) value;
            return;
         case 36:
            this.component = (PropertyHolder36) value;
            return;
         case 37:
            this.component = (PropertyHolder37) value;
            return;
         case 38:
            this.component = (PropertyHolder38) value;
            return;
         case 39:
            this.component = (PropertyHolder39) value;
            return;
         case 40:
            this.component = (PropertyHolder40) value;
            return;
         case 41:
            this.component = (PropertyHolder41) value;
            return;
         case 42:
            this.component = (PropertyHolder42) value;
            return;
         case 43:
            this.component = (PropertyHolder43) value;
            return;
         case 44:
            this.mFirstValue = (PropertyHolder44) value;
            return;
         case 45:
            this.mFirstValue = (PropertyHolder45) value;
            return;
         case 46:
            this.mFirstValue = (PropertyHolder46) value;
            return;
         case 47:
            this.mFirstValue = (PropertyHolder47) value;
            return;
         case 48:
            this.mFirstValue = (PropertyHolder48) value;
            return;
         case 49:
            this.mFirstValue = (PropertyHolder49) value;
            return;
         case 50:
            this.mFirstValue = (PropertyHolder50) value;
            return;
         case 51:
            this.mFirstValue = (PropertyHolder51) value;
            return;
         case 52:
            this.mFirstValue = (PropertyHolder52) value;
            return;
         case 53:
            this.component = (PropertyHolder53) value;
            return;
         case 54:
            this.mFirstValue = (PropertyHolder54) value;
            return;
         case 55:
            this.flagHolder = (PropertyHolder55) value;
            return;
         case 56:
            this.mFirstValue = (PropertyHolder56) value;
            return;
         case 57:
            this.flagHolder = (PropertyHolder57) value;
            return;
         case 58:
            this.flagHolder = (PropertyHolder58) value;
            return;
         case 59:
            this.mFirstValue = (PropertyHolder59) value;
            return;
         case 60:
            this.mFirstValue = (PropertyHolder60) value;
            return;
         case 61:
            this.flagHolder = (PropertyHolder61) value;
            return;
         case 62:
            this.mFirstValue = (PropertyHolder62) value;
            return;
         case 63:
            this.mFirstValue = (PropertyHolder63) value;
            return;
         case 64:
            this.mFirstValue = (PropertyHolder64) value;
            return;
         case 65:
            this.mFirstValue = (PropertyHolder65) value;
            return;
         case 66:
            this.mFirstValue = (PropertyHolder66) value;
            return;
         case 67:
            this.mFirstValue = (PropertyHolder67) value;
            return;
         case 68:
            this.mFirstValue = (PropertyHolder68) value;
            return;
         case 69:
            this.flagHolder = (PropertyHolder69) value;
            return;
         case 70:
            this.flagHolder = (PropertyHolder70) value;
            return;
         case 71:
            this.component = (PropertyHolder71) value;
            return;
         case 72:
            this.mFirstValue = (PropertyHolder72) value;
            return;
         case 73:
            this.mFirstValue = (PropertyHolder73) value;
            return;
         case 74:
            this.mFirstValue = (PropertyHolder74) value;
            return;
         case 75:
            this.mFirstValue = (PropertyHolder75) value;
            return;
         case 76:
            this.mFirstValue = (PropertyHolder76) value;
            return;
         case 77:
            this.mFirstValue = (PropertyHolder77) value;
            return;
         case 78:
            this.mFirstValue = (PropertyHolder78) value;
            return;
         case 79:
            this.mFirstValue = (PropertyHolder79) value;
            return;
         case 80:
            this.mFirstValue = (PropertyHolder80) value;
            return;
         case 81:
            this.mFirstValue = (PropertyHolder81) value;
            return;
         case 82:
            this.mFirstValue = (PropertyHolder82) value;
            return;
         case 83:
            this.mFirstValue = (PropertyHolder83) value;
            return;
         case 84:
            this.mFirstValue = (PropertyHolder84) value;
            return;
         case 85:
            this.mFirstValue = (PropertyHolder85) value;
            return;
         case 86:
            this.mFirstValue = (PropertyHolder86) value;
            return;
         case 87:
            this.mFirstValue = (PropertyHolder87) value;
            return;
         case 88:
            this.mFirstValue = (PropertyHolder88) value;
            return;
         case 89:
            this.flagHolder = (PropertyHolder89) value;
            return;
         case 90:
            this.mFirstValue = (PropertyHolder90) value;
            return;
         case 91:
            this.mFirstValue = (PropertyHolder91) value;
            return;
         case 92:
            this.flagHolder = (PropertyHolder92) value;
            return;
         case 93:
            this.flagHolder = (PropertyHolder93) value;
            return;
         case 94:
            this.mFirstValue = (PropertyHolder94) value;
            return;
         case 95:
            this.mFirstValue = (PropertyHolder95) value;
            return;
         case 96:
            this.mFirstValue = (PropertyHolder96) value;
            return;
         case 97:
            this.mFirstValue = (PropertyHolder97) value;
            return;
         case 98:
            this.mFirstValue = (PropertyHolder98) value;
            return;
         case 99:
            this.mFirstValue = (PropertyHolder99) value;
            return;
         case 100:
            this.mFirstValue = (PropertyHolder100) value;
            return;
         case 101:
            this.mFirstValue = (PropertyHolder101) value;
            return;
         case 102:
            this.mFirstValue = (PropertyHolder102) value;
            return;
         case 103:
            this.mFirstValue = (PropertyHolder103) value;
            return;
         case 104:
            this.mFirstValue = (PropertyHolder104) value;
            return;
         case 105:
            this.mFirstValue = (PropertyHolder105) value;
            return;
         case 106:
            this.mFirstValue = (PropertyHolder106) value;
            return;
         case 107:
            this.flagHolder = (PropertyHolder107) value;
            return;
         case 108:
            this.mFirstValue = (PropertyHolder108) value;
            return;
         case 109:
            this.mFirstValue = (PropertyHolder109) value;
            return;
         case 110:
            this.mFirstValue = (PropertyHolder110) value;
            return;
         case 111:
            this.mFirstValue = (PropertyHolder111) value;
            return;
         case 112:
            this.mFirstValue = (PropertyHolder112) value;
            return;
         case 113:
            this.mFirstValue = (PropertyHolder113) value;
            return;
         case 114:
            this.mFirstValue = (PropertyHolder114) value;
            return;
         case 115:
            this.mFirstValue = (PropertyHolder115) value;
            return;
         case 116:
            this.mFirstValue = (PropertyHolder116) value;
            return;
         case 117:
            this.mFirstValue = (PropertyHolder117) value;
            return;
         case 118:
            this.mFirstValue = (PropertyHolder118) value;
            return;
         case 119:
            this.mFirstValue = (PropertyHolder119) value;
            return;
         case 120:
            this.mFirstValue = (PropertyHolder120) value;
            return;
         case 121:
            this.component = (PropertyHolder121) value;
            return;
         case 122:
            this.flagHolder = (PropertyHolder122) value;
            return;
         case 123:
            this.flagHolder = (PropertyHolder123) value;
            return;
         case 124:
            this.flagHolder = (PropertyHolder124) value;
            return;
         case 125:
            this.mFirstValue = (PropertyHolder125) value;
            return;
         case 126:
            this.mFirstValue = (PropertyHolder126) value;
            return;
         case 127:
            this.mFirstValue = (PropertyHolder127) value;
            return;
         case 128:
            this.mFirstValue = (PropertyHolder128) value;
            return;
         case 129:
            this.mFirstValue = (PropertyHolder129) value;
            return;
         case 130:
            this.mFirstValue = (PropertyHolder130) value;
            return;
         case 131:
            this.flagHolder = (PropertyHolder131) value;
            return;
         case 132:
            this.mFirstValue = (PropertyHolder132) value;
            return;
         case 133:
            this.mFirstValue = (PropertyHolder133) value;
            return;
         case 134:
            this.mFirstValue = (PropertyHolder134) value;
            return;
         case 135:
            this.mFirstValue = (PropertyHolder135) value;
            return;
         case 136:
            this.mFirstValue = (PropertyHolder136) value;
            return;
         case 137:
            this.mFirstValue = (PropertyHolder137) value;
            return;
         case 138:
            this.mFirstValue = (PropertyHolder138) value;
            return;
         case 139:
            this.mFirstValue = (PropertyHolder139) value;
            return;
         case 140:
            this.mFirstValue = (PropertyHolder140) value;
            return;
         case 141:
            this.mFirstValue = (PropertyHolder141) value;
            return;
         case 142:
            this.mFirstValue = (PropertyHolder142) value;
            return;
         case 143:
            this.mFirstValue = (PropertyHolder143) value;
            return;
         case 144:
            this.mFirstValue = (PropertyHolder144) value;
            return;
         case 145:
            this.mFirstValue = (PropertyHolder145) value;
            return;
         case 146:
            this.mFirstValue = (PropertyHolder146) value;
            return;
         case 147:
            this.mFirstValue = (PropertyHolder147) value;
            return;
         case 148:
            this.mFirstValue = (PropertyHolder148) value;
            return;
         case 149:
            this.mFirstValue = (PropertyHolder149) value;
            return;
         case 150:
            this.mFirstValue = (PropertyHolder150) value;
            return;
         case 151:
            this.mFirstValue = (PropertyHolder151) value;
            return;
         case 152:
            this.mFirstValue = (PropertyHolder152) value;
            return;
         case 153:
            this.mFirstValue = (PropertyHolder153) value;
            return;
         case 154:
            this.flagHolder = (PropertyHolder154) value;
            return;
         case 155:
            this.mFirstValue = (PropertyHolder155) value;
            return;
         case 156:
            this.mFirstValue = (PropertyHolder156) value;
            return;
         case 157:
            this.component = (PropertyHolder157) value;
            return;
         case 158:
            this.mFirstValue = (PropertyHolder158) value;
            return;
         case 159:
            this.mFirstValue = (PropertyHolder159) value;
            return;
         case 160:
            this.mFirstValue = (PropertyHolder160) value;
            return;
         case 161:
            this.mFirstValue = (PropertyHolder161) value;
            return;
         case 162:
            this.mFirstValue = (PropertyHolder162) value;
            return;
         case 163:
            this.mFirstValue = (PropertyHolder163) value;
            return;
         case 164:
            this.mFirstValue = (PropertyHolder164) value;
            return;
         case 165:
            this.mFirstValue = (PropertyHolder165) value;
            return;
         case 166:
            this.mFirstValue = (PropertyHolder166) value;
            return;
         case 167:
            this.mFirstValue = (PropertyHolder167) value;
            return;
         case 168:
            this.flagHolder = (PropertyHolder168) value;
            return;
         case 169:
            this.flagHolder = (PropertyHolder169) value;
            return;
         case 170:
            this.flagHolder = (PropertyHolder170) value;
            return;
         case 171:
            this.flagHolder = (PropertyHolder171) value;
            return;
         case 172:
            this.flagHolder = (PropertyHolder172) value;
            return;
         case 173:
            this.flagHolder = (PropertyHolder173) value;
            return;
         case 174:
            this.flagHolder = (PropertyHolder174) value;
            return;
         case 175:
            this.flagHolder = (PropertyHolder175) value;
            return;
         case 176:
            this.flagHolder = (PropertyHolder176) value;
            return;
         case 177:
            this.flagHolder = (PropertyHolder177) value;
            return;
         case 178:
            this.flagHolder = (PropertyHolder178) value;
            return;
         case 179:
            this.flagHolder = (PropertyHolder179) value;
            return;
         case 180:
            this.flagHolder = (PropertyHolder180) value;
            return;
         case 181:
            this.mFirstValue = (PropertyHolder181) value;
            return;
         case 182:
            this.mFirstValue = (PropertyHolder182) value;
            return;
         case 183:
            this.mFirstValue = (PropertyHolder183) value;
            return;
         case 184:
            this.mFirstValue = (PropertyHolder184) value;
            return;
         case 185:
            this.mFirstValue = (PropertyHolder185) value;
            return;
         case 186:
            this.mFirstValue = (PropertyHolder186) value;
            return;
         case 187:
            this.mFirstValue = (PropertyHolder187) value;
            return;
         case 188:
            this.mFirstValue = (PropertyHolder188) value;
            return;
         case 189:
            this.flagHolder = (PropertyHolder189) value;
            return;
         case 190:
            this.component = (PropertyHolder190) value;
            return;
         case 191:
            this.mFirstValue = (PropertyHolder191) value;
            return;
         case 192:
            this.mFirstValue = (PropertyHolder192) value;
            return;
         case 193:
            this.component = (PropertyHolder193) value;
            return;
         case 194:
            this.mFirstValue = (PropertyHolder194) value;
            return;
         case 195:
            this.flagHolder = (PropertyHolder195) value;
            return;
         case 196:
            this.flagHolder = (PropertyHolder196) value;
            return;
         case 197:
            this.component = (PropertyHolder197) value;
            return;
         case 198:
            this.mFirstValue = (PropertyHolder198) value;
            return;
         case 199:
            this.flagHolder = (PropertyHolder199) value;
            return;
         case 200:
            this.mFirstValue = (PropertyHolder200) value;
            return;
         case 201:
            this.mFirstValue = (PropertyHolder201) value;
            return;
         case 202:
            this.mFirstValue = (PropertyHolder202) value;
            return;
         case 203:
            this.mFirstValue = (PropertyHolder203) value;
            return;
         case 204:
            this.mFirstValue = (PropertyHolder204) value;
            return;
         case 205:
            this.mFirstValue = (PropertyHolder205) value;
            return;
         case 206:
            this.mFirstValue = (PropertyHolder206) value;
            return;
         case 207:
            this.mFirstValue = (PropertyHolder207) value;
            return;
         case 208:
            this.mFirstValue = (PropertyHolder208) value;
            return;
         case 209:
            this.mFirstValue = (PropertyHolder209) value;
            return;
         case 210:
            this.mFirstValue = (PropertyHolder210) value;
            return;
         case 211:
            this.flagHolder = (PropertyHolder211) value;
            return;
         case 212:
            this.mFirstValue = (PropertyHolder212) value;
            return;
         case 213:
            this.component = (PropertyHolder213) value;
            return;
         case 214:
            this.mFirstValue = (PropertyHolder214) value;
            return;
         case 215:
            this.mFirstValue = (PropertyHolder215) value;
            return;
         case 216:
            this.mFirstValue = (PropertyHolder216) value;
            return;
         case 217:
            this.flagHolder = (PropertyHolder217) value;
            return;
         case 218:
            this.flagHolder = (PropertyHolder218) value;
            return;
         case 219:
            this.flagHolder = (PropertyHolder219) value;
            return;
         case 220:
            this.flagHolder = (PropertyHolder220) value;
            return;
         case 221:
            this.flagHolder = (PropertyHolder221) value;
            return;
         case 222:
            this.flagHolder = (PropertyHolder222) value;
            return;
         case 223:
            this.flagHolder = (PropertyHolder223) value;
            return;
         case 224:
            this.mFirstValue = (PropertyHolder224) value;
            return;
         case 225:
            this.flagHolder = (PropertyHolder225) value;
            return;
         case 226:
            this.mFirstValue = (PropertyHolder226) value;
            return;
         case 227:
            this.mFirstValue = (PropertyHolder227) value;
            return;
         case 228:
            this.component = (PropertyHolder228) value;
            return;
         case 229:
            this.component = (PropertyHolder229) value;
            return;
         case 230:
            this.component = (PropertyHolder230) value;
            return;
         case 231:
            this.component = (PropertyHolder231) value;
            return;
         case 232:
            this.mFirstValue = (PropertyHolder232) value;
            return;
         case 233:
            this.mFirstValue = (PropertyHolder233) value;
            return;
         case 234:
            this.flagHolder = (PropertyHolder234) value;
            return;
         case 235:
            this.mFirstValue = (PropertyHolder235) value;
            return;
         case 236:
            this.component = (PropertyHolder236) value;
            return;
         case 237:
            this.mFirstValue = (PropertyHolder237) value;
            return;
         case 238:
            this.mFirstValue = (PropertyHolder238) value;
            return;
         case 239:
            this.mFirstValue = (PropertyHolder239) value;
            return;
         case 240:
            this.mFirstValue = (PropertyHolder240) value;
            return;
         case 241:
            this.mFirstValue = (PropertyHolder241) value;
            return;
         case 242:
            this.flagHolder = (PropertyHolder242) value;
            return;
         case 243:
            this.flagHolder = (PropertyHolder243) value;
            return;
         case 244:
            this.flagHolder = (PropertyHolder244) value;
            return;
         case 245:
            this.flagHolder = (PropertyHolder245) value;
            return;
         case 246:
            this.flagHolder = (PropertyHolder246) value;
            return;
         case 247:
            this.mFirstValue = (PropertyHolder247) value;
            return;
         case 248:
            this.mFirstValue = (PropertyHolder248) value;
            return;
         case 249:
            this.mFirstValue = (PropertyHolder249) value;
            return;
         case 250:
            this.mFirstValue = (PropertyHolder250) value;
            return;
         case 251:
            this.mFirstValue = (PropertyHolder251) value;
            return;
         case 252:
            this.flagHolder = (PropertyHolder252) value;
            return;
         case 253:
            this.flagHolder = (PropertyHolder253) value;
            return;
         case 254:
            this.mFirstValue = (PropertyHolder254) value;
            return;
         case 255:
            this.flagHolder = (PropertyHolder255) value;
            return;
         case 256:
            this.flagHolder = (PropertyHolder256) value;
            return;
         case 257:
            this.flagHolder = (PropertyHolder257) value;
            return;
         // 258 is the highest kind with its own case. Kind 259 or above reaches the default
         // branch.
         case 258:
            this.flagHolder = (PropertyHolder258) value;
            return;
         // Any kind outside 0 through 258, including a negative one, lands here and goes to the
         // ComponentUtils version. None of the three slots in this class is written on this path.
         // A new kind needs its own case above, or its value takes this branch instead of being
         // stored here.
         default:
            super.assignComponent(value);
      }
   }

   /**
    * Calls the ComponentUtils implementation of applyComponent directly, bypassing any override of
    * applyComponent in this class or a subclass. The context, both ints and the child are passed
    * through unchanged and in the same order. Being private, this route to the superclass version
    * is open only to code inside this class.
    */
   private void superApplyComponent(LayoutContext context, int first, int second, ComponentModel child) {
      super.applyComponent(context, first, second, child);
   }

   /**
    * Returns exactly what the ComponentUtils version of withConfig returns, bypassing any override
    * in this class or below it. Like superApplyComponent, it is reachable only from inside this
    * class.
    */
   private ComponentUtils superWithConfig(BuilderConfig config) {
      return super.withConfig(config);
   }
}
