/*
 * Adds no fields; a delete response carries only what HeaderDto holds.
 */
package com.skt.tts.bigmac.transport.dto.response.history;

import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

public class HistoryDeleteResult extends HeaderDto {}
