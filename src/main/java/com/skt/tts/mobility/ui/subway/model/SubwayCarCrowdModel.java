package com.skt.tts.mobility.ui.subway.model;

import com.skt.tts.bigmac.transport.dto.response.subway.SubwayCarCrowdResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;

import java.util.List;

public class SubwayCarCrowdModel extends DtoModel<SubwayCarCrowdResult>

{    
    public SubwayCarCrowdResult crowdResult;

    public SubwayCarCrowdModel(IPresenter presenter)
    {
        super(presenter);
    }

    public String getStationName() {
        if (crowdResult != null) {
            return crowdResult.getStationName();
        } else {
            return "";
        }
    }
    
    public int getLineNo() {
    	if (crowdResult != null) {
    		return crowdResult.getLineNo();
    	} else {
    		return 0;
    	}
    } 

    /**
     * Returns null, not an empty string, when there is no result or the result says no next
     * station is available; getPrevStationName follows the same rule.
     */
    public String getNextStationName() {
        if (crowdResult != null && crowdResult.isNextStationAvailable()) {
            return crowdResult.getNextStationName();
        } else {
            return null;
        }
    }

    public String getPrevStationName() {
        if (crowdResult != null && crowdResult.isPrevStationAvailable()) {
            return crowdResult.getPrevStationName();
        } else {
            return null;
        }
    }

    /**
     * Direction 1 gives the down-bound list and 2 the up-bound list; any other value, or no result
     * yet, gives null.
     */
    public List<SubwayCarCrowdResult.SubwayCarCrowd> getCarCrowd(int direction) {
        if (crowdResult != null) {
            if (direction == 1) { //하행
                return crowdResult.getDownCarCrowd();
            } else if (direction == 2) { //상행
                return crowdResult.getUpCarCrowd();
            }
        }
        return null;
    }


    public boolean isRealtime(){
        // A null realtime flag counts as false.
        return crowdResult!=null&&crowdResult.getRealtime()!=null?crowdResult.getRealtime():false;
    }

    public boolean isRealtimeCrowdLine(){
        return crowdResult!=null?crowdResult.isRealtimeCrowdLine():false;
    }



    @Override
    public void onResult(SubwayCarCrowdResult crowdResult) {
        if (crowdResult == null) {
            return;
        }

        this.crowdResult = crowdResult;
        notifyPresenter();
    }
}
