package com.velrivex.collection.repo.bean.address

/**
 * One row of the address and bank-card lists; the lists show placeholder rows only.
 */
class AddressBean
